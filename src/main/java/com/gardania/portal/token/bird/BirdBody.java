/*
 * Builds the body of a Bird text message. The constructor fixes type to "text" and wraps the given
 * string in a nested BirdText, whose single field becomes the inner text property, so one
 * constructor call yields the full two-level shape.
 */
package com.gardania.portal.token.bird;

/**
 * Message body of a Bird channel message; a plain text SMS is sent as
 * {"type":"text","text":{"text":"..."}}.
 */
public class BirdBody {

    private static final String TYPE_TEXT = "text";

    private String type;
    private BirdText text;

    public BirdBody(String text) {
        this.type = TYPE_TEXT;
        this.text = new BirdText(text);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BirdText getText() {
        return text;
    }

    public void setText(BirdText text) {
        this.text = text;
    }

    /**
     * Static nested class, so a BirdText can exist without an enclosing BirdBody; it keeps the
     * string as given, null included.
     */
    public static class BirdText {

        private String text;

        public BirdText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}

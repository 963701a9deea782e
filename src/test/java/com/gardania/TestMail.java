package com.gardania;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.mail.Message;
import javax.mail.MessagingException;

/**
 * Test helper: a real SMTP server (GreenMail) on localhost:3026 that the started program's
 * settings point at; started once per test run.
 */
public final class TestMail {

    public static final String FROM_ADDRESS = "portal@gardania.test";
    private static GreenMail greenMail;

    private TestMail() {
    }

    public static synchronized GreenMail server() throws Exception {
        // TestServer.start calls server() itself, on the same thread and with this reentrant lock.
        // So after url("") greenMail may already be set, and the second check keeps it from
        // starting twice.
        if (greenMail == null) {
            // starting the server starts this mail server too (TestServer.start)
            TestServer.url("");
        }
        if (greenMail == null) {
            greenMail = new GreenMail(new ServerSetup(3026, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
            greenMail.start();
            // The current mail settings are read before being overwritten, so the shutdown hook
            // can put them back.
            Settings settings = SettingsFactory.getMainInstance();
            String host = settings.getSettings(Setting.MAIL_SERVER);
            String port = settings.getSettings(Setting.MAIL_SERVER_PORT);
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    Settings current = SettingsFactory.getMainInstance();
                    current.setSettings(Setting.MAIL_SERVER, host);
                    current.setSettings(Setting.MAIL_SERVER_PORT, port);
                } catch (Exception ignored) {
                    // the JVM is exiting
                }
            }));
            // Written into the running program's main settings, so every later mail of the program
            // goes to GreenMail.
            settings.setSettings(Setting.MAIL_SERVER, "localhost");
            settings.setSettings(Setting.MAIL_SERVER_PORT, "3026");
            settings.setSettings(Setting.MAIL_DEFAULT_FROM_ADDRESS, FROM_ADDRESS);
        }
        return greenMail;
    }

    /** The mails received so far for one address. */
    public static List<Message> to(String address) throws Exception {
        return Arrays.stream(server().getReceivedMessages()).filter(m -> {
            try {
                return Arrays.stream(m.getAllRecipients()).anyMatch(a -> a.toString().contains(address));
            } catch (MessagingException e) {
                return false;
            }
        }).collect(Collectors.toList());
    }

    /** Waits up to ten seconds for the count of mails to one address to reach the given count. */
    public static List<Message> await(String address, int count) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        List<Message> messages = to(address);
        // After ten seconds it returns what has arrived, which may be fewer than count; callers
        // check the size.
        while (messages.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            messages = to(address);
        }
        return messages;
    }

    /** The id of the "home?id=" link (activation, invite) in the first mail to one address. */
    public static String homeLinkId(String address) throws Exception {
        List<Message> messages = await(address, 1);
        if (messages.isEmpty()) {
            throw new AssertionError("No mail to " + address);
        }
        // Only the first mail is searched, and only its first link. The id stops at the first
        // character that is not a letter or digit.
        Matcher id = Pattern.compile("home\\?id=([A-Za-z0-9]+)")
                .matcher(String.valueOf(messages.get(0).getContent()));
        if (!id.find()) {
            throw new AssertionError("No home?id= link in the mail to " + address);
        }
        return id.group(1);
    }
}

-- Portal database: custom texts. Kept apart from V1 because a pre-Flyway schema is baselined at
-- version 1, so it gets only V2 and later; the Java migration V3__Update_4_3_0_data fills this table.
-- deleted is not set by V3's INSERT, hence its default.

CREATE TABLE custom_text (
    id            INT          NOT NULL AUTO_INCREMENT,
    language_code VARCHAR(10)  NOT NULL,
    type          VARCHAR(50)  NOT NULL,
    text_key      VARCHAR(100) NOT NULL,
    text_value    TEXT         NULL,
    modified_on   DATETIME     NULL,
    modified_by   VARCHAR(255) NULL,
    deleted       TINYINT(1)   NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_custom_text_lookup (language_code, type, text_key)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

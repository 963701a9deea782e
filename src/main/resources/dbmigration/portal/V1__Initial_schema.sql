-- Portal database (one schema per portal, e.g. gardania_webapps): every table except custom_text,
-- which V2 adds. Table and column names match src/main/resources/hbm/*.hbm.xml; the names used by
-- native SQL (transfers, files, sender, receivers, downloads) are fixed by that SQL.

CREATE TABLE secure_messages (
    id      INT        NOT NULL AUTO_INCREMENT,
    subject TEXT       NULL,
    message MEDIUMTEXT NULL,
    PRIMARY KEY (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- status is a plain TINYINT (read as Byte); secure and sms_authentication_used are TINYINT(1)
-- (read as boolean); times_downloadable and days_to_store are SMALLINT (read as short).
CREATE TABLE transfers (
    id                      INT          NOT NULL AUTO_INCREMENT,
    transfer_id             VARCHAR(255) NOT NULL,
    conversation_id         VARCHAR(255) NULL,
    block_id                VARCHAR(255) NULL,
    blocked_by              VARCHAR(255) NULL,
    secure                  TINYINT(1)   NOT NULL DEFAULT 0,
    date                    DATETIME     NOT NULL,
    sender_IP               VARCHAR(45)  NULL,
    times_downloadable      SMALLINT     NOT NULL,
    days_to_store           SMALLINT     NOT NULL,
    password                VARCHAR(255) NULL,
    sms_authentication_used TINYINT(1)   NOT NULL DEFAULT 0,
    status                  TINYINT(4)   NOT NULL DEFAULT 1,
    secure_message_id       INT          NULL,
    PRIMARY KEY (id),
    KEY idx_transfers_transfer_id (transfer_id),
    KEY idx_transfers_conversation_id (conversation_id),
    KEY idx_transfers_date (date),
    UNIQUE KEY uk_transfers_secure_message (secure_message_id),
    CONSTRAINT fk_transfers_secure_message FOREIGN KEY (secure_message_id) REFERENCES secure_messages (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- size is BIGINT (read as BigInteger by native SQL).
CREATE TABLE files (
    id                INT           NOT NULL AUTO_INCREMENT,
    transfers_id      INT           NOT NULL,
    location          VARCHAR(1024) NULL,
    filename          VARCHAR(255)  NULL,
    size              BIGINT        NOT NULL,
    checksum          VARCHAR(255)  NULL,
    encrypted_message TINYINT(1)    NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_files_transfers_id (transfers_id),
    CONSTRAINT fk_files_transfer FOREIGN KEY (transfers_id) REFERENCES transfers (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- camelCase column names, as the native SQL uses them.
CREATE TABLE sender (
    id                INT          NOT NULL AUTO_INCREMENT,
    fileId            VARCHAR(255) NOT NULL,
    name              VARCHAR(255) NULL,
    email             VARCHAR(255) NULL,
    mobileNr          VARCHAR(50)  NULL,
    cookie            TINYINT      NOT NULL DEFAULT 0,
    valid             TINYINT      NOT NULL DEFAULT 1,
    invited           TINYINT      NOT NULL,
    recipient         VARCHAR(255) NULL,
    recipientMobileNr VARCHAR(50)  NULL,
    senderId          VARCHAR(255) NULL,
    registerDate      DATETIME     NOT NULL,
    deleted           TINYINT(1)   NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_sender_fileId (fileId),
    KEY idx_sender_senderId (senderId),
    KEY idx_sender_registerDate (registerDate)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- uniqueID holds the transfer id; type is the ';'-joined list of recipient types.
CREATE TABLE receivers (
    id           INT          NOT NULL AUTO_INCREMENT,
    uniqueID     VARCHAR(255) NOT NULL,
    emailAddress VARCHAR(255) NULL,
    mobileNr     VARCHAR(50)  NULL,
    type         VARCHAR(255) NOT NULL DEFAULT '',
    PRIMARY KEY (id),
    KEY idx_receivers_uniqueID (uniqueID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- fileId holds the transfer id of the downloaded file.
CREATE TABLE downloads (
    id                INT          NOT NULL AUTO_INCREMENT,
    fileId            VARCHAR(255) NULL,
    filename          VARCHAR(255) NULL,
    email             VARCHAR(255) NULL,
    ip                VARCHAR(45)  NULL,
    date              DATETIME     NULL,
    encrypted_message TINYINT(1)   NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_downloads_fileId (fileId),
    KEY idx_downloads_date (date)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE secure_message_views (
    id              INT          NOT NULL AUTO_INCREMENT,
    conversation_id VARCHAR(255) NULL,
    email           VARCHAR(255) NULL,
    ip              VARCHAR(45)  NULL,
    date            DATETIME     NULL,
    PRIMARY KEY (id),
    KEY idx_secure_message_views_conversation_id (conversation_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE transfer_keys (
    id               INT          NOT NULL AUTO_INCREMENT,
    encoded_key      TEXT         NULL,
    transfer_id_from VARCHAR(255) NULL,
    transfer_id_to   VARCHAR(255) NULL,
    PRIMARY KEY (id),
    KEY idx_transfer_keys_from (transfer_id_from)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE pre_saved_metadata (
    id                   INT          NOT NULL AUTO_INCREMENT,
    transfer_id          VARCHAR(255) NULL,
    sender_email_address VARCHAR(255) NULL,
    password             VARCHAR(512) NULL,
    password_type        TINYINT      NOT NULL DEFAULT 0,
    upload_date_time     DATETIME     NULL,
    upload_ip            VARCHAR(45)  NULL,
    status               TINYINT      NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_pre_saved_metadata_transfer_id (transfer_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE pre_saved_files (
    id                   INT           NOT NULL AUTO_INCREMENT,
    transfer_id          VARCHAR(255)  NULL,
    unique_id            VARCHAR(255)  NULL,
    sender_email_address VARCHAR(255)  NULL,
    location             VARCHAR(1024) NULL,
    filename             VARCHAR(255)  NULL,
    size                 BIGINT        NOT NULL DEFAULT 0,
    checksum             VARCHAR(255)  NULL,
    checksum_type        TINYINT       NOT NULL DEFAULT 1,
    upload_date_time     DATETIME      NULL,
    upload_ip            VARCHAR(45)   NULL,
    status               TINYINT       NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_pre_saved_files_transfer_id (transfer_id),
    KEY idx_pre_saved_files_upload_date_time (upload_date_time)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

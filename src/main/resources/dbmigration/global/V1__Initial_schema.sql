-- Global database (GardaNia_global): licences, portals, admin users and scheduled tasks.
-- Table and column names match src/main/resources/hbm/*GlobalEntity.hbm.xml.

CREATE TABLE license (
    id                         INT          NOT NULL AUTO_INCREMENT,
    customer_name              VARCHAR(255) NULL,
    customer_id                VARCHAR(255) NULL,
    valid_from                 DATETIME     NULL,
    valid_untill               DATETIME     NULL,
    license_type               VARCHAR(20)  NULL,
    nbr_of_sub_systems_allowed INT          NOT NULL DEFAULT 0,
    license_category           VARCHAR(50)  NULL,
    nbr_of_userslicensed       INT          NOT NULL DEFAULT 0,
    license_blocked            VARCHAR(5)   NULL,
    license_key                VARCHAR(64)  NULL,
    creation_date              DATETIME     NULL,
    PRIMARY KEY (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- msp: 0 = the main portal (exactly one row, id 1), 1 = sub-portal.
-- Columns named like the entity properties: GlobalAdminDB's unaliased HQL
-- "select license from PortalsGlobalEntity where portalUrl = ..." reaches the SQL with the bare
-- property name.
CREATE TABLE portals (
    id                      INT          NOT NULL AUTO_INCREMENT,
    portalName              VARCHAR(255) NULL,
    portalUrl               VARCHAR(255) NULL,
    portalLicensedUserCount INT          NULL,
    portalActiveUserCount   INT          NOT NULL DEFAULT 0,
    optIn                   TINYINT      NOT NULL DEFAULT 0,
    portalStartDate         DATETIME     NULL,
    portalEndDate           DATETIME     NULL,
    diskQuota               INT          NOT NULL DEFAULT 0,
    maxTransferSize         INT          NOT NULL DEFAULT 0,
    msp                     TINYINT      NOT NULL DEFAULT 0,
    license_id              INT          NULL,
    PRIMARY KEY (id),
    UNIQUE KEY uk_portals_portalUrl (portalUrl),
    KEY idx_portals_msp (msp),
    CONSTRAINT fk_portals_license FOREIGN KEY (license_id) REFERENCES license (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- password holds a SHA-384 hash (decimal digits), salt + MD5 hex, or plain MD5 hex.
CREATE TABLE users (
    id          INT          NOT NULL AUTO_INCREMENT,
    username    VARCHAR(255) NULL,
    password    VARCHAR(255) NULL,
    type        TINYINT      NOT NULL,
    portal_id   INT          NOT NULL,
    deleted     TINYINT(1)   NOT NULL DEFAULT 0,
    created_on  DATETIME     NULL,
    created_by  VARCHAR(255) NULL,
    modified_on DATETIME     NULL,
    modified_by VARCHAR(255) NULL,
    PRIMARY KEY (id),
    KEY idx_users_username (username),
    CONSTRAINT fk_users_portal FOREIGN KEY (portal_id) REFERENCES portals (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE scheduled_tasks (
    id             INT         NOT NULL AUTO_INCREMENT,
    task           VARCHAR(50) NULL,
    start_time     DATETIME    NULL,
    repeating      TINYINT(1)  NOT NULL DEFAULT 0,
    rate_period    VARCHAR(10) NULL,
    rate_frequency INT         NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_scheduled_tasks_task (task)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- The main portal. No licence is linked: at first start LicenseCreator creates the trial licence
-- (id 1) and links it to this row.
INSERT INTO portals (id, portalName, portalUrl, portalLicensedUserCount, portalActiveUserCount,
                     optIn, portalStartDate, portalEndDate, diskQuota, maxTransferSize, msp, license_id)
VALUES (1, 'GardaNia', 'webapps', 0, 0, 0, NOW(), NULL, 0, 0, 0, NULL);

-- The first admin user of the main portal: username admin, password admin, stored in the unsalted
-- "default" form HashUtil.getMD5HashPasswordOld("admin") (type 1 = standard admin).
INSERT INTO users (username, password, type, portal_id, deleted, created_on, created_by)
VALUES ('admin', '21232f297a57a5a743894a0e4a801fc3', 1, 1, 0, NOW(), 'System');

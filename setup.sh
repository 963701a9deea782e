#!/usr/bin/env bash
# Prepares this machine for GardaNia: MariaDB with both schemas, clamd with the stand-in signature
# database, the /storage layout with the Hibernate config files, and the stand-in appliance scripts.
# Run as root from the repository root: bash setup.sh
set -euo pipefail
cd "$(dirname "$0")"

# The user and password that the program's default settings file and the shipped cfg files name.
DB_USER=root
DB_PASS='<DB_PASSWORD>'

need=()
command -v mariadbd >/dev/null || need+=(mariadb-server)
command -v clamd >/dev/null || need+=(clamav-daemon)
command -v sudo >/dev/null || need+=(sudo)
command -v openssl >/dev/null || need+=(openssl)
if [ ${#need[@]} -gt 0 ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
fi

# MariaDB on localhost:3306
if ! mysqladmin ping >/dev/null 2>&1; then
    service mariadb start >/dev/null
fi
mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS GardaNia_global;
CREATE DATABASE IF NOT EXISTS gardania_webapps;
ALTER USER '${DB_USER}'@'localhost' IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('${DB_PASS}');
FLUSH PRIVILEGES;
SQL

# clamd on localhost:3310 with the one-line signature database from stubs/clamav
mkdir -p /var/lib/gardania-clamav
cp stubs/clamav/eicar.hdb /var/lib/gardania-clamav/
if ! (exec 3<>/dev/tcp/127.0.0.1/3310) 2>/dev/null; then
    clamd --config-file="$PWD/stubs/clamav/clamd.conf"
fi

# /storage layout
mkdir -p /storage/config/settings /storage/config/hibernate /storage/webapps /storage/images
cp config/hibernate/* /storage/config/hibernate/

# The appliance scripts that the program runs with sudo: stand-ins from stubs/appliance
install -m 755 stubs/appliance/letsencrypt.sh stubs/appliance/importCertificate.sh \
    stubs/appliance/removePortal.sh stubs/appliance/updateGardaNia /bin/
mkdir -p /etc/apache2/ssl
install -m 755 stubs/appliance/nta7516checkdomain.sh /bin/
install -D -m 644 stubs/appliance/nta7516-domains /etc/gardania/nta7516-domains

echo "setup done"

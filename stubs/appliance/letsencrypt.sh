#!/bin/sh
# Stand-in for the appliance's /bin/letsencrypt.sh HOSTNAME (run by SSL.installLetsEncryptCertificate
# with sudo). No certificate authority can be reached here: it makes a self-signed certificate for
# the host and links it where the real script leaves the Let's Encrypt one
# (/etc/apache2/ssl/cert_HOST.crt, key_HOST.key, the links SSL.isLetsEncryptEnabled looks for).
# Each call is appended to /var/log/gardania-appliance.log.
echo "$(date '+%F %T') letsencrypt.sh $(for a in "$@"; do printf '[%s] ' "$a"; done)" >> /var/log/gardania-appliance.log
host=$1
[ -n "$host" ] || { echo "Usage: letsencrypt.sh HOSTNAME"; exit 1; }
dir=/etc/apache2/ssl/standin
mkdir -p "$dir"
openssl req -x509 -newkey rsa:2048 -nodes -days 90 -subj "/CN=$host" \
    -keyout "$dir/$host.key" -out "$dir/$host.crt" >/dev/null 2>&1 || { echo "Certificate for $host failed"; exit 1; }
ln -sf "$dir/$host.crt" "/etc/apache2/ssl/cert_$host.crt"
ln -sf "$dir/$host.key" "/etc/apache2/ssl/key_$host.key"
echo "Certificate for $host installed"

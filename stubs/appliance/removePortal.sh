#!/bin/sh
# Stand-in for the appliance's /bin/removePortal.sh PORTAL_URL (run by MspPortalDeleter with sudo):
# removes what letsencrypt.sh made for the portal's host and records the call in
# /var/log/gardania-appliance.log.
echo "$(date '+%F %T') removePortal.sh $(for a in "$@"; do printf '[%s] ' "$a"; done)" >> /var/log/gardania-appliance.log
host=$1
[ -n "$host" ] || { echo "Usage: removePortal.sh PORTAL_URL"; exit 1; }
rm -f "/etc/apache2/ssl/cert_$host.crt" "/etc/apache2/ssl/key_$host.key" \
    "/etc/apache2/ssl/standin/$host.crt" "/etc/apache2/ssl/standin/$host.key"
echo "Configuration of $host removed"

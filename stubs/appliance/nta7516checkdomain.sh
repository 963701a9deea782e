#!/bin/sh
# Stand-in for the appliance script /bin/nta7516checkdomain.sh, which checks whether the mail
# servers of recipient domains meet NTA 7516 (secure mail transport). Here the compliant domains
# are those listed, one a line, in /etc/gardania/nta7516-domains (setup.sh installs
# stubs/appliance/nta7516-domains there).
# Usage: nta7516checkdomain.sh <senderDomain> <recipientDomain>...
# Prints "<domain> nta7516success" or "<domain> nta7516fail" for each recipient domain, or a line
# containing "error" when called wrongly.
LIST=/etc/gardania/nta7516-domains

if [ $# -lt 2 ]; then
    echo "error: usage: $0 <senderDomain> <recipientDomain>..."
    exit 1
fi
shift

for domain in "$@"; do
    if [ -r "$LIST" ] && grep -v '^#' "$LIST" | grep -qixF -- "$domain"; then
        echo "$domain nta7516success"
    else
        echo "$domain nta7516fail"
    fi
done

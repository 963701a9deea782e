#!/bin/sh
# Stand-in for the appliance's /bin/importCertificate.sh PASSWORD (run by SSL.installPFXCert with
# sudo after it wrote the uploaded PFX to ${java.io.tmpdir}/conf/keystore.p12). There is no Apache
# here to install it into: it records the call, with each argument it got in brackets, in
# /var/log/gardania-appliance.log.
echo "$(date '+%F %T') importCertificate.sh $(for a in "$@"; do printf '[%s] ' "$a"; done)" >> /var/log/gardania-appliance.log
echo "Certificate import requested"

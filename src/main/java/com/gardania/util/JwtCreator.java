package com.gardania.util;

import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;
import com.gardania.sys.Result;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds an HS256-signed token whose claims are exactly the given map.
 */
public class JwtCreator {
    private static final Logger LOGGER = LoggerFactory.getLogger(JwtCreator.class);

    public Result<String> create(Map<String, Object> stringValueMap) {
        try {
            // The key is the SHA-256 hash of the secret, giving the 32-byte key HS256 uses. The
            // secret comes from the main settings; without one it is the placeholder.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            String secret = SettingsFactory.getMainInstance().getSetting(Setting.JWT_SECRET, "YOUR_JWT_SECRET");
            md.update(secret.getBytes(StandardCharsets.UTF_8));

            byte[] key = md.digest();

            String jws = Jwts.builder()
                    .setClaims(stringValueMap)
                    .signWith(SignatureAlgorithm.HS256, key)
                    .compact();

            // Errors come back as an error result, never as an exception.
            return Result.success(jws);
        } catch (Exception e) {
            LOGGER.error("Failed to create JWT", e);
            return Result.error("Failed to create JWT");
        }
    }
}

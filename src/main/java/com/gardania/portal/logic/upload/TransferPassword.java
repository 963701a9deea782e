package com.gardania.portal.logic.upload;

import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.security.hash.TransferHashCreator;
import com.gardania.portal.logic.security.hash.TransferPasswordHash;

import java.util.Arrays;
import java.util.Objects;

/**
 * Container for transfer password.
 */
public class TransferPassword
{
    /**
     * The caller's array is kept, not copied, so clear() also overwrites the caller's array.
     */
    private final char[] password;
    private final boolean secure;
    private final boolean generated;
    private final boolean reUsed;
    /**
     * Set only for insecure passwords; every other factory passes null.
     */
    private String salt;

    private TransferPassword(final char[] password, final boolean secure, final boolean generated, final boolean reUsed, final String salt)
    {
        this.password = password;
        this.secure = secure;
        this.generated = generated;
        this.reUsed = reUsed;
        this.salt = salt;
    }

    /**
     * Generates a password
     *
     * @return an instance of TransferPassword
     */
    public static TransferPassword generate()
    {
        // Machine generated, 15 characters long, and marked secure and generated.
        return new TransferPassword(TokenGenerator.generate(15), true, true, false, null);
    }

    /**
     * Creates a transfer password
     *
     * @param password the password
     * @return an instance of TransferPassword
     */
    public static TransferPassword createGenerated(final char[] password)
    {
        Objects.requireNonNull(password);
        return new TransferPassword(password, true, true, false, null);
    }

    /**
     * Create a (secure) transfer password
     *
     * @param password the password
     * @return an instance of TransferPassword
     */
    public static TransferPassword createSecure(final char[] password)
    {
        Objects.requireNonNull(password);
        return new TransferPassword(password, true, false, false, null);
    }

    /**
     * Create a (secure) transfer password
     *
     * @param password the password
     * @return an instance of TransferPassword
     */
    public static TransferPassword createReused(final String password)
    {
        // A reused value is already a stored hash, so getHash returns it unchanged.
        Objects.requireNonNull(password);
        final char[] charPassword = password.toCharArray();
        return new TransferPassword(charPassword, true, false, true, null);
    }

    /**
     * Create a (insecure) transfer password
     *
     * @param password the password
     * @return an instance of TransferPassword
     */
    public static TransferPassword createInsecure(final char[] password, final String salt)
    {
        // An insecure password is hashed with its salt, so both are required.
        Objects.requireNonNull(password);
        Objects.requireNonNull(salt);
        return new TransferPassword(password, false, false, false, salt);
    }

    /**
     * Returns the password as char[].
     *
     * @return the password.
     */
    public char[] getPassword()
    {
        return password;
    }

    /**
     * Check if this password is (literally) secure.
     *
     * @return true, if this password is secure.
     */
    public boolean isSecure()
    {
        return secure;
    }

    /**
     * Checks if this password is machine generated.
     *
     * @return true, id this password is machine generated.
     */
    public boolean isGenerated()
    {
        return generated;
    }

    /**
     * Check if this password was previously used.
     *
     * @return true, if this password was previously used.
     */
    public boolean isReUsed()
    {
        return reUsed;
    }

    /**
     * Returns the hash of the password.
     *
     * @return the hash of the password.
     */
    public String getHash()
    {
        // The order of checks matters: reused is tested first because a reused password is also
        // flagged secure and must not be hashed again.
        if (reUsed)
        {
            return new String(password);
        }

        if (secure)
        {
            // The generated flag goes into the hash so that TransferPasswordHash.isGenerated can
            // later tell the two kinds apart.
            return TransferPasswordHash.create(password, generated);
        }

        // Only insecure passwords reach this point, so salt is non-null here.
        return new TransferHashCreator(salt).getIdHash(new String(password));
    }

    /**
     * Clears the password by replacing it with *-chars.
     */
    public void clear()
    {
        // After this call getHash no longer gives the hash of the original password.
        Arrays.fill(password, '*');
    }
}

// Replacement of the lock pattern util (com.star.lockpattern) written for this project: turns a
// drawn pattern into the bytes that are stored as the gesture password (SHA-1 of its cell
// indexes), and checks a drawn pattern against stored bytes.
package com.star.lockpattern.util;

import com.star.lockpattern.widget.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public class LockPatternUtil {

    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        byte[] indexes = new byte[pattern.size()];
        for (int i = 0; i < pattern.size(); i++) {
            indexes[i] = (byte) pattern.get(i).getIndex();
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(indexes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when pattern hashes to password. */
    public static boolean checkPattern(List<LockPatternView.Cell> pattern, byte[] password) {
        return Arrays.equals(patternToHash(pattern), password);
    }
}

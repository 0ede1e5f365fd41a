/*
 * Exception type that hands a string and an int unchanged to its ErrorException superclass.
 */
package app.tasks;

import hardware.ErrorException;

public final class IntCodeEnum extends ErrorException {
    public IntCodeEnum(String s, int i) {
        super(s, i);
    }
}

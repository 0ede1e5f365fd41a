/*
 * Holds a capped, synchronized list of Token rollout assignments. The no-argument form starts
 * empty with a cap of 128 in mode 0. The array form takes every token, uses the array length as
 * its cap and sets mode 1, which makes clone a deep copy and toString a list of each token's x
 * value. setAssignments replaces the whole list and keeps at most maxSize entries.
 */
package app.dispatch;

import android.util.Log;

import app.tokens.Token;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignments implements Cloneable {

    public final int mode;
    public final ArrayList assignments;
    public final int maxSize;

    public RolloutAssignments() {
        this.maxSize = 128;
        this.assignments = new ArrayList();
        this.mode = 0;
    }

    /**
     * Mode 1: the cap equals the array length; an empty array gives an empty list.
     */
    public RolloutAssignments(Token[] tokens) {
        this.mode = 1;
        this.assignments = new ArrayList();
        this.maxSize = tokens.length;
        this.assignments.addAll(Arrays.asList(tokens));
        if (this.maxSize > 0) {
            Token token = (Token) this.assignments.get(0);
            Token token2 = (Token) this.assignments.get(this.maxSize - 1);
        }
    }

    /**
     * Builds a new Token from each entry's w and x, so the copy shares no Token object with this
     * one; the copy is always mode 1, with a cap equal to the current size rather than the old
     * cap.
     */
    public RolloutAssignments copy() {
        int size = this.assignments.size();
        Token[] tokenArr = new Token[size];
        for (int i = 0; i < size; i++) {
            Token token = (Token) this.assignments.get(i);
            tokenArr[i] = new Token(token.w, token.x);
        }
        return new RolloutAssignments(tokenArr);
    }

    public synchronized List getAssignments() {
        // The copy is taken under this object's lock and wrapped read-only, so later calls to
        // setAssignments do not change a list already returned.
        return Collections.unmodifiableList(new ArrayList(this.assignments));
    }

    public synchronized boolean setAssignments(List list) {
        // Clearing comes before the size check, so old entries are gone even when the input is cut
        // down; for example, a cap of 3 and 5 given entries keeps entries 0 to 2.
        this.assignments.clear();
        if (list.size() > this.maxSize) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + this.maxSize, null);
            list = list.subList(0, this.maxSize);
        }
        // Returns false when the given list is empty, since addAll then changes nothing.
        return this.assignments.addAll(list);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Mode 0 uses Object.clone, a shallow copy whose final assignments field points at the
        // same list as this object.
        switch (this.mode) {
            case 1:
                return copy();
            default:
                return super.clone();
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                // The text starts with a single space and puts two spaces after each x; an empty
                // list gives just " ".
                String text = " ";
                for (int i = 0; i < this.assignments.size(); i++) {
                    text = text + ((Token) this.assignments.get(i)).x + "  ";
                }
                return text;
            default:
                return super.toString();
        }
    }


}

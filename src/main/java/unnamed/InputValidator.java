/*
 * True only when both strings are non-null and non-empty, as judged by TextUtils.isEmpty.
 */
package unnamed;

import android.text.TextUtils;

public class InputValidator {

    public boolean areNonEmpty(String input1, String input2) {
        return !TextUtils.isEmpty(input1) && !TextUtils.isEmpty(input2);
    }
}

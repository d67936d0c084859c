/*
 * Tells whether a text field holds nothing or only whitespace, for form checks.
 */
package unnamed;

import android.widget.EditText;

public final class InputValidator {
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}

/*
 * Attached to an EditText as a TextWatcher. Only afterTextChanged acts: it rewrites the field with
 * the grouped digits and moves the cursor to the end.
 */
package com.lanrania.utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigInteger;
import java.util.Locale;

/**
 * Groups the digits of an amount with dots while it is typed: 150000 shows as 150.000.
 */
public class CurrencyWatcher implements TextWatcher {
    private final EditText editText;

    public CurrencyWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stripping everything but digits also removes the old dots. For example, 1.5000 becomes
        // 15000 and is regrouped as 15.000.
        String digits = s.toString().replaceAll("[^0-9]", "");
        // BigInteger takes digits of any length without overflow, and an empty field stays empty.
        String grouped = digits.isEmpty() ? "" : String.format(Locale.US, "%,d", new BigInteger(digits)).replace(',', '.');
        // Text that is already grouped is left alone, which ends the cycle after one rewrite.
        if (!grouped.equals(s.toString())) {
            // Removing the watcher stops setText from calling afterTextChanged again from inside
            // itself.
            editText.removeTextChangedListener(this);
            editText.setText(grouped);
            editText.setSelection(grouped.length());
            editText.addTextChangedListener(this);
        }
    }
}

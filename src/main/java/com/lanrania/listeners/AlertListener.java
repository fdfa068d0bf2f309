/*
 * Two-way callback for a prompt's outcome: onSubmit or onCancel, each handed a message string.
 */
package com.lanrania.listeners;

public interface AlertListener {
    void onSubmit(String message);
    void onCancel(String message);
}

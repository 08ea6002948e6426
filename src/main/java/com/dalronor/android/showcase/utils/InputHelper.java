package com.dalronor.android.showcase.utils;

import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Checks the beacon input fields, and marks a field whose value is not valid.
 */
public class InputHelper {

    private static final Pattern UUID_PATTERN = Pattern.compile(
            "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    /**
     * A major or minor is a whole number from 0 to 65535.
     */
    public static boolean isValidMajorMinor(TextView field, String error) {
        boolean valid;
        try {
            int value = Integer.parseInt(field.getText().toString());
            valid = value >= 0 && value <= 0xFFFF;
        } catch (NumberFormatException e) {
            valid = false;
        }
        return mark(field, valid, error);
    }

    public static boolean isValidUUID(TextView field, String error) {
        return mark(field, UUID_PATTERN.matcher(field.getText()).matches(), error);
    }

    private static boolean mark(TextView field, boolean valid, String error) {
        field.setError(valid ? null : error);
        return valid;
    }
}

package com.renrobex.criclinegurupro;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Points the Firestore stand-in at a fresh data file; the JSON may use ' for ". */
public final class StartData {
    private StartData() {}

    public static void use(String json) {
        try {
            File file = File.createTempFile("data", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
            System.setProperty("firestore.data", file.getPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

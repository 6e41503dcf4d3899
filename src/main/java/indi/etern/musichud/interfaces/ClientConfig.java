/*
 * Loads client settings once into a process-wide singleton, from a properties file whose path is
 * relative to the working directory. Each getter parses its value on every call and falls back to
 * a built-in default when the key is absent.
 */
package indi.etern.musichud.interfaces;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public final class ClientConfig {
    private static final ClientConfig sInstance = new ClientConfig();

    private final Properties mProperties = new Properties();

    private ClientConfig() {
        // The game runs in its game directory.
        try (var in = Files.newInputStream(Path.of("config/musichud-client.properties"))) {
            // A partly read file keeps whatever keys were loaded before the failure.
            mProperties.load(in);
        } catch (IOException e) {
            // Without a readable file the defaults stay.
        }
    }

    public static ClientConfig getInstance() {
        return sInstance;
    }

    public double getMainScreenAdditionalBackgroundDarken() {
        // A missing key gives 0.4, but a value that is not a number makes parseDouble throw
        // NumberFormatException on every call.
        return Double.parseDouble(mProperties.getProperty("mainScreenAdditionalBackgroundDarken", "0.4"));
    }
}

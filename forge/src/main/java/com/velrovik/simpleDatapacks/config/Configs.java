/*
 * Holds the Forge side's settings, parsed from config/simpledatapacks.json in the working
 * directory each time getInstance runs; a missing or unreadable file gives the defaults.
 */
package com.velrovik.simpleDatapacks.config;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class Configs {
    public List<String> datapacksPaths = List.of("datapacks");

    public boolean showFeatures = true;

    public static Configs getInstance() {
        try (FileReader reader = new FileReader("config/simpledatapacks.json")) {
            return new Gson().fromJson(reader, Configs.class);
        } catch (IOException e) {
            return new Configs();
        }
    }
}

/*
 * NeoForge entry point that runs the shared init once when the mod is built.
 */
package com.pribezo.simplemanhuntcompass.neoforge;

import com.pribezo.simplemanhuntcompass.ManhuntCompass;

import net.neoforged.fml.common.Mod;

@Mod("simplemanhuntcompass")
public class SimpleManhuntCompassNeoForge {

    public SimpleManhuntCompassNeoForge() {
        ManhuntCompass.init();
    }
}

package com.tellavik.ignitehud;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics.Draw;
import net.minecraft.client.player.LocalPlayer;
import standin.neoforge.Game;

/** Starts the mod in the stand-in game and reads frames of its draw log. */
final class Hud {
    final Game game;
    final LocalPlayer player;

    private Hud(Game game) {
        this.game = game;
        this.player = game.join("Steve");
    }

    /** Starts with the given config file text (null: none yet) and joins a survival player. */
    static Hud start(Path dir, String config) throws Exception {
        if (config != null) {
            Files.createDirectories(dir.resolve("config"));
            Files.writeString(dir.resolve("config/ignitehud-common.toml"), config);
        }
        return new Hud(Game.start(dir));
    }

    List<Draw> frame() {
        return game.frame();
    }

    /** The draw calls of one layer ("clock" means ignitehud:clock). */
    List<Draw> layer(String name) {
        String id = name.contains(":") ? name : "ignitehud:" + name;
        return frame().stream().filter(d -> d.layer().equals(id)).toList();
    }

    static List<String> texts(List<Draw> draws) {
        return draws.stream().filter(d -> d.kind().startsWith("text") || d.kind().equals("backdrop")).map(Draw::what).distinct().toList();
    }

    static List<Draw> blits(List<Draw> draws, String texture) {
        return draws.stream().filter(d -> d.kind().equals("blit") && d.what().equals("ignitehud:textures/gui/" + texture + ".png")).toList();
    }
}

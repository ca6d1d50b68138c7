// Stand-in for authlib's profile texture: its hash is the last part of its URL.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {

    public enum Type {
        SKIN, CAPE, ELYTRA
    }

    private final String url;

    public MinecraftProfileTexture(String url) {
        this.url = url;
    }

    public String getHash() {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}

// Stand-in for com.mojang.blaze3d RenderPipeline: only its name.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {
}

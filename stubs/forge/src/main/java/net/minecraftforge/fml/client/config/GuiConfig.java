// Stand-in for FML's config screen. The user's clicks are methods: open a category (shows what its
// entry's buildChildScreen() returns), set a property's value, and Done (saves the changed values,
// posts OnConfigChangedEvent with the screen's mod id and returns to the parent screen).
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class GuiConfig extends GuiScreen {

    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final boolean allRequireWorldRestart;
    public final boolean allRequireMcRestart;
    public final String title;
    public final GuiConfigEntries entryList;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart,
            String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.allRequireWorldRestart = allRequireWorldRestart;
        this.allRequireMcRestart = allRequireMcRestart;
        this.title = title;
        this.entryList = new GuiConfigEntries(this);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Draws only the title and entry labels; FML also draws the background, entry widgets and
        // buttons.
        field_146289_q.func_175065_a(title, (field_146294_l - field_146289_q.func_78256_a(title)) / 2, 15, 0xFFFFFF, true);
        int y = 40;
        for (GuiConfigEntries.IConfigEntry entry : entryList.listEntries) {
            String label = entry instanceof GuiConfigEntries.ValueEntry value ? entry.getConfigElement().getName() + ": " + value.currentValue
                    : "[" + entry.getConfigElement().getName() + "]";
            field_146289_q.func_175065_a(label, field_146294_l / 2 - 150, y, 0xFFFFFF, true);
            y += 22;
        }
    }

    public void clickCategory(String name) {
        for (GuiConfigEntries.IConfigEntry entry : entryList.listEntries) {
            if (entry instanceof GuiConfigEntries.CategoryEntry category && entry.getConfigElement().getName().equals(name)) {
                Minecraft.func_71410_x().func_147108_a(category.buildChildScreen());
                return;
            }
        }
        throw new IllegalArgumentException("No category " + name);
    }

    public void setValue(String name, Object value) {
        for (GuiConfigEntries.IConfigEntry entry : entryList.listEntries) {
            if (entry instanceof GuiConfigEntries.ValueEntry property && entry.getConfigElement().getName().equals(name)) {
                property.currentValue = value;
                return;
            }
        }
        throw new IllegalArgumentException("No property " + name);
    }

    public void clickDone() {
        for (GuiConfigEntries.IConfigEntry entry : entryList.listEntries) {
            entry.saveConfigElement();
        }
        // Posts even when nothing changed; FML posts only after a changed entry is saved, and then
        // also a post-changed event.
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
        Minecraft.func_71410_x().func_147108_a(parentScreen);
    }
}

// Stand-in for FML's list of config entries: an element with an entry class gets that class,
// created through its (GuiConfig, GuiConfigEntries, IConfigElement) constructor; a property gets
// a value entry that holds the edited value until the screen saves it.
package net.minecraftforge.fml.client.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class GuiConfigEntries {

    public interface IConfigEntry {

        IConfigElement getConfigElement();

        boolean saveConfigElement();
    }

    public final List<IConfigEntry> listEntries = new ArrayList<>();

    public GuiConfigEntries(GuiConfig parent) {
        for (IConfigElement element : parent.configElements) {
            try {
                if (element.getConfigEntryClass() != null) {
                    listEntries.add(element.getConfigEntryClass().getConstructor(GuiConfig.class, GuiConfigEntries.class, IConfigElement.class)
                            .newInstance(parent, this, element));
                } else if (element.isProperty()) {
                    listEntries.add(new ValueEntry(element));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class ValueEntry implements IConfigEntry {

        private final IConfigElement configElement;
        public Object currentValue;

        public ValueEntry(IConfigElement configElement) {
            this.configElement = configElement;
            this.currentValue = configElement.get();
        }

        @Override
        public IConfigElement getConfigElement() {
            return configElement;
        }

        @Override
        public boolean saveConfigElement() {
            if (String.valueOf(currentValue).equals(String.valueOf(configElement.get()))) {
                return false;
            }
            configElement.set(currentValue);
            return true;
        }
    }

    public static class CategoryEntry implements IConfigEntry {

        protected final GuiConfig owningScreen;
        protected final GuiConfigEntries owningEntryList;
        protected final IConfigElement configElement;

        public CategoryEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement) {
            this.owningScreen = owningScreen;
            this.owningEntryList = owningEntryList;
            this.configElement = configElement;
        }

        protected GuiScreen buildChildScreen() {
            // Ignores the element's restart flags and uses its name as title; FML ORs those flags
            // in.
            return new GuiConfig(owningScreen, configElement.getChildElements(), owningScreen.modID, owningScreen.allRequireWorldRestart,
                    owningScreen.allRequireMcRestart, configElement.getName());
        }

        @Override
        public IConfigElement getConfigElement() {
            return configElement;
        }

        @Override
        public boolean saveConfigElement() {
            return false;
        }
    }
}

/*
 * Named module holding a list of ModuleEntry sections, with public fields and matching accessors;
 * sections stays null until set.
 */
package subject;

import java.util.List;

public class ModuleInfo {

    public List<ModuleEntry> sections;

    public List<ModuleEntry> getSections() {
        return sections;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSections(List<ModuleEntry> sections) {
        this.sections = sections;
    }

    public String name;

    public String getName() {

        return name;
    }
}

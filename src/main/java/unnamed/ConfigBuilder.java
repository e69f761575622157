/*
 * Chainable holder of Defaults and a channel: each setter stores its argument in a public field
 * and returns this.
 */
package unnamed;

public final class ConfigBuilder {
    public Defaults defaults;
    public String channel;

    public ConfigBuilder setDefaults(Defaults defaults) {
        this.defaults = defaults;
        return this;
    }

    public ConfigBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}

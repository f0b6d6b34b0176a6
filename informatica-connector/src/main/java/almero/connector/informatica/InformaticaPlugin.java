package almero.connector.informatica;

import org.pf4j.Plugin;
import org.pf4j.PluginWrapper;

/**
 * The Informatica Plugin.
 */
public class InformaticaPlugin extends Plugin {

    /**
     * Constructor to be used by plugin manager for plugin instantiation.
     *
     * @param wrapper plugin-wrapper object to wrap plugin data
     */
    public InformaticaPlugin(PluginWrapper wrapper) {
        // The plugin manager supplies the wrapper; the base class must receive it before the
        // inherited logger is used.
        super(wrapper);
        log.debug("Informatica plugin created");
    }
}

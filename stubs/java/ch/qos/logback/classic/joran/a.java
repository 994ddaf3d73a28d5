// Stand-in for logback's JoranConfigurator (obfuscated name): records the configuration file it is given.
package ch.qos.logback.classic.joran;

import java.net.URL;

public class a extends ch.qos.logback.classic.a {
    /** doConfigure(url). */
    public void o(URL url) {
        // The file is never read here, whereas logback's JoranConfigurator parses and applies it.
        context.c_2.b(new ch.qos.logback.core.status.a("Configuration file [" + url + "] noted", 1, context));
    }
}

// Stand-in for logback's Configurator / BasicConfigurator (obfuscated name): with no file, logging stays at
// its defaults.
package ch.qos.logback.classic;

public class a {
    protected d context;

    /** setContext. */
    public void f(d context) {
        this.context = context;
    }

    /** configure: records that the default configuration is used. */
    public void n(d context) {
        // Only a status is added here, whereas logback's BasicConfigurator also attaches a console
        // appender to the root logger.
        context.c_2.b(new ch.qos.logback.core.status.a("Setting up default configuration.", 1, context));
    }
}

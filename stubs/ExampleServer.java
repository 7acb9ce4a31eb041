// Stand-in for a Bukkit server: runs the plug-in that plugin.yml names.
import java.util.Map;

import me.prinerix.core.utils.DebugUtils;
import me.prinerix.core.utils.Log;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer {

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onLoad();
        plugin.onEnable();
        plugin.getLogger().info("Enabled " + description.get("name") + " v" + description.get("version"));
        for (Log log : Log.values()) {
            DebugUtils.log(log, log + " message");
        }
        // Unlike a Bukkit server, which disables plug-ins at shutdown, this calls onDisable right
        // after logging.
        plugin.onDisable();
    }
}

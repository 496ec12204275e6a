// Part of the stand-in for the app's API server (see StubServer): the stand-in for its MQTT broker.
package stubs.server;

import com.alibaba.fastjson.JSON;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/** The broker: Debian's mosquitto on loopback, started and stopped with the server; the server publishes through Paho. */
final class Mqtt {
    static int port;
    private static Process broker;
    private static MqttClient client;

    static void start() {
        File bin = new File("/usr/sbin/mosquitto");
        // Without an executable mosquitto at that path, this stub runs with no broker at all: port
        // stays 0 and client stays null, so publish does nothing.
        if (!bin.canExecute()) return;
        try {
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            File conf = File.createTempFile("stub-mosquitto", ".conf");
            conf.deleteOnExit();
            Files.writeString(conf.toPath(), "listener " + port + " 127.0.0.1\nallow_anonymous true\n");
            broker = new ProcessBuilder(bin.getPath(), "-c", conf.getPath()).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            client = new MqttClient("tcp://127.0.0.1:" + port, "stub-server", new MemoryPersistence());
            MqttConnectOptions o = new MqttConnectOptions();
            o.setCleanSession(true);
            for (int i = 0; i < 50 && !client.isConnected(); i++) {
                try {
                    client.connect(o);
                } catch (Exception notYet) {
                    Thread.sleep(100);
                }
            }
        } catch (Exception e) {
            System.err.println("mqtt broker not started: " + e);
            port = 0;
        }
    }

    static void publish(String topic, Object msg) {
        try {
            if (client != null && client.isConnected())
                client.publish(topic, Base64.getEncoder().encode(JSON.toJSONString(msg).getBytes(StandardCharsets.UTF_8)), 0, false); // the app reads Base64
        } catch (Exception e) {
            System.err.println("mqtt publish failed: " + e);
        }
    }

    static void stop() {
        try {
            if (client != null && client.isConnected()) client.disconnect();
        } catch (Exception ignored) {
        }
        client = null;
        if (broker != null) broker.destroy();
        broker = null;
        port = 0;
    }
}

package app.catalog

import android.net.Uri
import app.sports.RemoteControl
import app.ui.bridge.TaggedWrapper
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The phone remote's server: HTTP on the port of the `nova.remote.port` setting (8765 unless
 * set), answering a phone that sends the TV's pairing code (`code`). /state gives the channels,
 * favourites, dead channels and library (TaggedWrapper.toJson), /list?type=&q= a movie or series
 * search (buildListJson), /command?command=... runs a command (handleCommand), which RemoteControl
 * passes on to the home screen. The first paired request links the phone.
 */
object RemoteServer {
    @Volatile private var vm: GuideViewModel? = null
    private var socket: ServerSocket? = null

    /** The port it listens on, -1 before it starts. */
    val port: Int get() = socket?.localPort ?: -1

    /** Serves [vm] (the newest view model), listening from the first call on. */
    @Synchronized
    fun start(vm: GuideViewModel) {
        this.vm = vm
        if (socket != null) return
        val server = ServerSocket(Integer.getInteger("nova.remote.port", 8765)).also { socket = it }
        thread(isDaemon = true, name = "remote-server") {
            while (true) {
                val client = server.accept()
                thread(isDaemon = true) { answer(client) }
            }
        }
    }

    private fun answer(client: Socket) = client.use {
        val target = it.getInputStream().bufferedReader().readLine()?.split(" ")?.getOrNull(1) ?: return
        val uri = Uri.parse("http://tv$target")
        val args = uri.queryParameterNames.associateWith { name -> uri.getQueryParameter(name) }
        val vm = vm ?: return
        val handlers = TaggedWrapper(0, vm)
        val command = args["command"].orEmpty()
        val (status, body) = when {
            args["code"] == null || args["code"] != vm.remoteCode.value -> "403 Forbidden" to "Enter the code the TV shows."
            uri.path == "/state" -> "200 OK" to handlers.toJson()
            uri.path == "/list" -> "200 OK" to handlers.buildListJson(args["type"].orEmpty(), args["q"].orEmpty())
            uri.path == "/command" && handlers.handleCommand(command, args) -> "200 OK" to "ok".also { RemoteControl.handled(command, args) }
            else -> "400 Bad Request" to "Unknown command."
        }
        if (status.startsWith("200")) vm.linked.value = true
        val bytes = body.toByteArray()
        it.getOutputStream().write("HTTP/1.0 $status\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: ${bytes.size}\r\n\r\n".toByteArray() + bytes)
    }
}

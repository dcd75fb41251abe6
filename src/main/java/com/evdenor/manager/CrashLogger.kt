/*
 * Stores app and SDK exceptions as JSON trace files in the app's files directory and uploads them
 * together when an app-open event arrives. handleException builds a record with a random id, the
 * stack trace and context values gathered from the registered ParamsProvider listeners. It writes
 * that record as a .piotrace file unless ten traces are already stored. For the three app-open
 * event names, onEvent reads every stored trace into a crashLogs array and posts it through the
 * shared ResponseDispatcher. The file names listed while building that request are kept in
 * sentTraces, and onSuccess deletes exactly those files.
 */
package com.evdenor.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import au.com.melmeren.point.net.engine.k1_2
import io.sentry.instrumentation.file.SentryFileWriter
import kotlin.jvm.internal.j_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Handles crash logging and sender
 */
internal class CrashLogger constructor(context: Context) : DeepLinkListener,
  EventListener {
  /**
   * Shared dispatcher that sends the upload. This logger registers itself as its callback, so
   * onSuccess and onFailure receive the upload result.
   */
  val crashSender: ResponseDispatcher
  /**
   * Sources of crash context. populateContext merges their CRASH_REPORT params in list order, so a
   * later provider overrides an earlier one on the same key.
   */
  val listeners: CopyOnWriteArrayList<ParamsProvider>
  val persistence: PersistenceManager
  /**
   * Rebuilt on every populateContext call, and null only before the first call.
   */
  var contextData: HashMap<String?, String?>? = null
  /**
   * Trace file names listed when the last upload request was built. onSuccess takes and clears
   * this set.
   */
  private var sentTraces: Set<String>? = null

  companion object {
    var instance: CrashLogger? = null
    /**
     * This lives in the companion, so each new CrashLogger replaces the context that every
     * instance uses to read and write files.
     */
    var contextRef: WeakReference<Context>? = null

    /**
     * The first call creates the instance. Later calls return that same instance and ignore the
     * context they pass.
     */
    fun getInstance(context: Context): CrashLogger {
      if (null == instance) {
        instance = CrashLogger(context)
      }
      return instance as CrashLogger
    }
  }

  init {
    persistence = PersistenceManager(context)
    contextRef = WeakReference<Context>(context)
    listeners = CopyOnWriteArrayList<ParamsProvider>()
    if (null == contextRef) {
      j_2.Y0(Log.WARN, "PIOCLM rCP Context missing.. call init")
    } else {
      listeners.add(DeviceRegistrationManager)
    }
    // An existing dispatcher is reused, and a new one is created here only when no instance exists
    // yet.
    if (ResponseDispatcher.instance == null) {
      ResponseDispatcher.instance = ResponseDispatcher(0)
    }
    val dispatchers = ResponseDispatcher.instance!!
    crashSender = dispatchers
    crashSender.init(context)
    crashSender.addCallback(this)
    EventManager.addEventListener(this)
  }

  /**
   * Work happens only once configuration is done and the event is one of the three app-open names.
   * Every other event is ignored.
   */
  override fun onEvent(event: PIOEvent) {
    j_2.Y0(Log.VERBOSE, "PIOCLM oET $event")
    if (ConfigManager.isConfigured()) {
      val act = event.name
      when (act) {
        "\$DeepLinkAppOpen", "\$ExplicitAppOpen", "\$PushAppOpen" -> {
          // The flag defaults to true, so crash logging stays on until a stored false turns it
          // off.
          if (!persistence.getBoolean("crashLoggingEnabled", true)) {
            j_2.Y0(Log.VERBOSE, "PIOCLM sCL Crash logging feature disabled")
            return
          }
          val output = JSONObject()
          populateContext()
          if (null == contextData) {
            j_2.Y0(Log.VERBOSE, "PIOCLM sCL no context provided")
            return
          }
          try {
            output.putOpt("jailbroken-rooted",
              contextData!!["jailbroken-rooted"].toBoolean())
            output.putOpt("deviceId", contextData!!["deviceId"])
            output.putOpt("model", contextData!!["model"])
            val crashLogs = JSONArray()
            // The files are listed before they are read, so the files deleted on success are the
            // ones this request covers.
            sentTraces = PersistenceManager.listStackTraces(contextRef)?.toSet()
            val traces = readStackTraces()
            if (traces.isEmpty()) {
              j_2.Y0(Log.VERBOSE, "PIOCLM sCL No stacktraces found.")
              return
            }
            for (str in traces) {
              // Every trace file must hold a JSON object. A malformed file is skipped.
              try {
                crashLogs.put(JSONObject(str))
              } catch (e: JSONException) {
                j_2.Y0(Log.VERBOSE, "PIOCLM sCL Skipping trace: " + e.message)
              }
            }
            output.put("crashLogs", crashLogs)
          } catch (e: JSONException) {
            j_2.Y0(Log.VERBOSE, "PIOCLM sCL Error building JSON: " + e.message)
          }
          val payload = output.toString()
          val url = crashSender.getRequestUrl()
          j_2.Y0(Log.DEBUG, "PIOCRReqM sCL Request Url: $url")
          // With no request URL nothing is sent, and the stored traces wait for a later app open.
          if (!url.isNullOrEmpty()) {
            val data: MutableMap<String, String?> = HashMap<String, String?>()
            data["httpRequestUrl"] = url
            data["httpRequestContentType"] = "application/json"
            data["httpRequestType"] = "POST"
            data["payload"] = payload
            crashSender.sendRequest(data)
          }
        }
      }
    }
  }


  override fun onFailure(response: String?) {
    j_2.Y0(Log.VERBOSE, "PIOCLM oF $response")
  }

  /**
   * Handles any exceptions thrown by the SDK or application.
   *
   * @param e Any thrown exception.
   */
  fun handleException(e: Exception) {
    // Each call writes at most one trace file and sends nothing. Upload waits for the next
    // app-open event.
    if (!persistence.getBoolean("crashLoggingEnabled", true)) {
      j_2.Y0(Log.VERBOSE, "PIOCLM hE Crash logging feature disabled.")
      j_2.Y0(Log.VERBOSE, "PIOCLM hE Exception: " + e.message)
      return
    }
    if (null == contextRef) {
      j_2.Y0(Log.VERBOSE, "PIOCLM hE Call init first.")
      return
    }
    var result = false
    val files = PersistenceManager.listStackTraces(contextRef)
    val numFiles = files?.size ?: 0
    // Stored traces are capped at ten. With 9 files present the exception is written as the tenth,
    // and with 10 it is only printed.
    if (numFiles >= 10) {
      j_2.Y0(Log.VERBOSE, "PIOCLM hE Max file limit reached. Ignoring the exception.")
      e.printStackTrace()
      return
    }
    val sw = StringWriter()
    e.printStackTrace(PrintWriter(sw))
    // The random id names both the record and its file, so each handled exception gets a file of
    // its own.
    val crashId = UUID.randomUUID().toString()
    val stackTrace = sw.toString()
    val output = JSONObject()
    populateContext()
    try {
      output.put("crashId", crashId)
      output.put("stackTrace", stackTrace)
      output.put("sdkVer", "6.56.1")
      val data = contextData
      if (null != data) {
        if (data.containsKey("appVer")) {
          output.put("appVer", data["appVer"])
        }
        if (data.containsKey("osVer")) {
          output.put("osVer", data["osVer"])
        }
        if (data.containsKey("freeDiskSpace")) {
          // Disk space values are parsed as Int before they are stored, so they appear as JSON
          // numbers, not strings.
          output.put("freeDiskSpace",
            Integer.parseInt(data["freeDiskSpace"]))
        }
        if (data.containsKey("availableDiskSpace")) {
          output.put("availableDiskSpace",
            Integer.parseInt(data["availableDiskSpace"]))
        }
      }
    } catch (e1: JSONException) {
      j_2.Y0(Log.VERBOSE, "PIOCLM hE " + e1.message)
    }
    val file = crashId + ".piotrace"
    val json = output.toString()
    if (!json.isNullOrEmpty()) {
      if (writeFile(file, contextRef, json)) {
        // The write counts as confirmed only when exactly one matching file is found. The result
        // is used only in the log line below.
        result = isFileSaved(file, contextRef)
      }
    }
    j_2.Y0(Log.VERBOSE, "PIOCLM hE result: $result")
  }

  /**
   * Clears stackTraces post successful send operation.
   *
   * @param response Success [String] response from the server.
   */
  override fun onSuccess(response: String?) {
    j_2.Y0(Log.VERBOSE, "PIOCLM oS $response")
    // Deletes only the trace files listed when the request was built.
    val files = sentTraces
    // The set is cleared before deleting, so a second success callback finds nothing and does not
    // repeat the deletions.
    sentTraces = null
    if (null == files || files.isEmpty()) {
      return
    }
    j_2.Y0(Log.VERBOSE, "PIOCLM dCL Found ${files.size} stacktrace(s)")
    for (file in files) {
      try {
        if (null != contextRef) {
          j_2.Y0(Log.VERBOSE, "PIOCLM dCL Delete file: $file")
          val ctx = contextRef?.get()
          // deleteFile returns false for a missing file, and a collected context also counts as a
          // failure. In both cases the loop moves on to the next file.
          if (ctx != null && ctx.deleteFile(file)) {
            j_2.Y0(Log.VERBOSE, "PIOCLM dCL $file deleted successfully")
          } else {
            j_2.Y0(Log.VERBOSE, "PIOCLM dCL Failed to delete file: $file")
          }
        }
      } catch (e: Exception) {
        j_2.Y0(Log.VERBOSE, "PIOCLM dCL Failed to delete file: " + e.message)
      }
    }
  }

  /**
   * Collects the text of every listed trace file. Empty or unreadable files are left out of the
   * list but are not removed.
   */
  fun readStackTraces(): ArrayList<String> {
    val list = ArrayList<String>()
    val files = PersistenceManager.listStackTraces(contextRef)
    if (null != files) {
      for (file in files) {
        val str = readFile(file, contextRef)
        if (!str.isNullOrEmpty()) {
          list.add(str)
        } else {
          j_2.Y0(Log.VERBOSE, "PIOCLM gST file: $file is empty")
        }
      }
    }
    return list
  }

  /**
   * Starts from an empty map each time, so values from an earlier call never carry over.
   */
  fun populateContext() {
    j_2.Y0(Log.VERBOSE, "PIOCLM pCLD")
    val data = contextData
    if (null != data) {
      data.clear()
    } else {
      contextData = HashMap()
    }
    j_2.Y0(Log.VERBOSE, "PIOCLM pCD dumping contexts..")
    for (li in listeners) {
      val params = li.buildParams(SessionAction.CRASH_REPORT)
      // A provider that returns null adds nothing. Otherwise its params are merged in, overwriting
      // any keys already present.
      if (null != params) {
        k1_2.M(params)
        @Suppress("UNCHECKED_CAST")
        contextData!!.putAll(params as Map<String?, String?>)
      }
    }
  }

  /**
   * Reads the whole content of a file in the app's files directory.
   * Returns null when there is no context or the file does not exist.
   */
  private fun readFile(fileName: String, ref: WeakReference<Context>?): String? {
    val context = ref?.get() ?: return null
    val fileStreamPath = context.getFileStreamPath(fileName)
    if (fileStreamPath == null || !fileStreamPath.exists()) {
      return null
    }
    val builder = StringBuilder()
    var reader: BufferedReader? = null
    try {
      reader = BufferedReader(InputStreamReader(context.openFileInput(fileName)))
      var line = reader.readLine()
      while (line != null) {
        builder.append(line)
        // A separator follows every line, including the last, so the returned text always ends
        // with one.
        builder.append(System.getProperty("line.separator"))
        line = reader.readLine()
      }
    } catch (e: IOException) {
      j_2.Y0(Log.VERBOSE, "PIOPerM rFF Failed to read content from $fileName : ${e.message}")
    } finally {
      try {
        reader?.close()
      } catch (e: IOException) {
        // ignored
      }
    }
    return builder.toString()
  }

  /**
   * Writes the content to a file in the app's files directory.
   * Returns false only when writing failed with an [IOException].
   */
  private fun writeFile(fileName: String, ref: WeakReference<Context>?, content: String): Boolean {
    var writer: BufferedWriter? = null
    try {
      val context = ref?.get()
      if (context != null) {
        val file = File(context.filesDir, fileName)
        // Blank or whitespace-only content is not written, yet the method still returns true.
        if (!TextUtils.isEmpty(content) && TextUtils.getTrimmedLength(content) > 0) {
          j_2.Y0(Log.VERBOSE, "PIOPerM wTF writing content:\n $content")
          writer = BufferedWriter(SentryFileWriter(file))
          writer.write(content)
          writer.flush()
        }
      } else {
        j_2.Y0(Log.DEBUG, "PIOPerM Not saving file [$fileName] weak ref context is null ")
      }
    } catch (e: IOException) {
      j_2.Y0(Log.DEBUG, "PIOPerM Failed to write value to $fileName", e)
      return false
    } finally {
      if (writer != null) {
        try {
          writer.close()
        } catch (e: IOException) {
          j_2.Y0(Log.VERBOSE, "PIOPerM error writing file: " + e.message)
        }
      }
    }
    return true
  }

  /**
   * Checks whether exactly one file with the given name exists in the app's files directory.
   */
  private fun isFileSaved(fileName: String, ref: WeakReference<Context>?): Boolean {
    try {
      val context = ref?.get()
      if (context != null) {
        val filesDir = context.filesDir
        if (filesDir != null) {
          j_2.Y0(Log.DEBUG, " PIOPerM iFA Searching for file $fileName")
          // The files directory is created if it is missing before it is listed.
          if (filesDir.exists() || filesDir.mkdir()) {
            // NameFilter decides which entries match the name. A null listing, or any count other
            // than one, means the file is not saved.
            val found = filesDir.list(NameFilter(fileName))
            if (found != null && found.size == 1) {
              return true
            }
          }
        } else {
          j_2.Y0(Log.DEBUG, "PIOPerM iFA file path is null.")
        }
      }
    } catch (e: Exception) {
      j_2.Y0(Log.VERBOSE, "PIOPerM iFA error: " + e.message)
    }
    return false
  }
}

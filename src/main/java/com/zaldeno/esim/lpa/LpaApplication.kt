/*
 * At process start, loads the English LanguageBundle, stores it as the shared Es9PlusCallback
 * payload, prints its profileExists entry, and only then installs CrashHandler as the default
 * uncaught exception handler.
 */
package com.zaldeno.esim.lpa

import app.esim2.Es9PlusCallback
import java.util.Locale
import java.util.ResourceBundle

class LpaApplication : Hilt_LpaApplication() {
    override fun onCreate() {
        super.onCreate()

        val callback = Es9PlusCallback.getInstance()
        // 加载英文语言资源
        val locale = Locale("en")


        val resourceBundle = ResourceBundle.getBundle("LanguageBundle", locale)
        callback.payload = resourceBundle

        // 获取特定键的值
        val value = resourceBundle.getString("profileExists")
        println("getString:$value")

        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
    }
}

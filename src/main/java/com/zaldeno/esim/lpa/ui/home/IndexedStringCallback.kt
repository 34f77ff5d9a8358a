package com.zaldeno.esim.lpa.ui.home

/** Hands the string on to callback; index 0 is Home's confirmation code. */
class IndexedStringCallback(private val callback: (String) -> Unit, private val index: Int) : (String) -> Unit {
    override fun invoke(value: String) = callback(value)
}

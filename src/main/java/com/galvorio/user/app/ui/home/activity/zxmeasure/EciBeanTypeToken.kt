/*
 * Gson type token for reading a possibly null EciBean from JSON.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure

import com.google.gson.reflect.TypeToken
import com.galvorio.user.app.ui.main.bean.EciBean

class EciBeanTypeToken : TypeToken<EciBean?>() {
}

/*
 * Gives Gson a concrete EciBean type so JSON text can be parsed into that class.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit.serviceprogram

import com.google.gson.reflect.TypeToken
import com.galvorio.user.app.ui.main.bean.EciBean

internal class EciTypeToken : TypeToken<EciBean>()

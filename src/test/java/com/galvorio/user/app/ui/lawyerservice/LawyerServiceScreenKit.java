package com.galvorio.user.app.ui.lawyerservice;

import com.galvorio.user.app.ui.consult.ConsultScreenKit;

/** Set-up shared by the ui/lawyerservice screen tests: the same as the consult screens' (Rx on the calling thread, the backend stand-in, no user). */
public abstract class LawyerServiceScreenKit extends ConsultScreenKit {
}

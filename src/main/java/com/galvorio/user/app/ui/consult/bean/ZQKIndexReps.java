package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * Service counts and avatars for the creditor index.
 */
public class ZQKIndexReps implements Serializable {
}

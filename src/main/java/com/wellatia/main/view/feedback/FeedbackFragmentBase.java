/*
 * Base type for feedback fragments that report whether their survey is forced.
 */
package com.wellatia.main.view.feedback;

import com.wellatia.main.base.TitledFragment;

public abstract class FeedbackFragmentBase extends TitledFragment {

    public abstract boolean isForced();

}

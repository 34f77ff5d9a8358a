/*
 * Builds four ComposableLambda objects once, when the class is first loaded, each pairing a fixed
 * key with a body. Three bodies come from SimCardDetailLambdas and one from
 * SimCardDetailEmptyContent. The title, back icon and preview keys must equal the trace keys those
 * bodies report.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SimCardDetailSingletons {

    public static final ComposableLambda titleLambda;
    public static final ComposableLambda backIconLambda;
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda previewLambda;

    static {
        titleLambda = ComposableLambdaKt.composableLambdaInstance(-88433986, false, SimCardDetailLambdas.titleLambda);

        backIconLambda = ComposableLambdaKt.composableLambdaInstance(839580479, false, SimCardDetailLambdas.backIconLambda);

        contentLambda = ComposableLambdaKt.composableLambdaInstance(570402360, false, SimCardDetailEmptyContent.INSTANCE);

        previewLambda = ComposableLambdaKt.composableLambdaInstance(493508989, false, SimCardDetailLambdas.previewLambda);
    }
}

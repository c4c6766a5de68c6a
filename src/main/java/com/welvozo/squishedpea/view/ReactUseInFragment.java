package com.welvozo.squishedpea.view;

/**
 * React fragment that mounts the JS module registered as "RalsaTix".
 */
public class ReactUseInFragment extends ReactFragment {

    @Override
    public String getModuleName() {
        return "RalsaTix";
    }
}

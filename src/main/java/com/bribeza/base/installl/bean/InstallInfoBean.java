package com.bribeza.base.installl.bean;

/** The install's attribution (UTM source, campaign, medium, creative). */
public class InstallInfoBean extends AutomativeSteid.PoretProtore_2 {
}

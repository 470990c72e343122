package solrator;

/**
 * SDK-wide settings of the pay handlers. sendUrl comes from a channel's init config; reportUrl and
 * signKey have no source in this build and stay unset.
 */
public class SdkConfig {
	/** Pay-success notify address (MobileBillingHandler init config "sendUrl"). */
	public static String sendUrl;
	/** Order report address; unset means no report is sent. */
	public static String reportUrl;
	/** Key the pay-success notify is signed with. */
	public static String signKey;
	/** '|'-separated pay types of the channel packages built in; none in this build. */
	public static final String PACKAGE_KEYS = "";
}

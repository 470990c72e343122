package unnamed;

public class ProjectData {

	private String url;

	/**
	 * @return the url
	 */
	public String getUrl() {
		// Every read is logged, including the two reads in setup.
		Logger.debug("[ProjectData].getUrl=" + this.url);
		return this.url;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

}

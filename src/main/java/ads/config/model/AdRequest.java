/*
 * Describes one ad request, assembled through the nested Builder, whose setters store values and
 * return the builder for chaining. build then copies every builder field into a fresh AdRequest in
 * one step. errChannel and param have no builder counterpart and can only be set afterwards
 * through setters on the request. The static helpers called from setters and the static block
 * ignore their arguments and return constants, so they change no state.
 */
package ads.config.model;

public class AdRequest {
	
	/**
	 * Not assigned anywhere in this class, so it keeps the int default 0 unless changed from
	 * outside; the static block sets the horizontal value to 1.
	 */
	public static int VIDEO_ORIENTATION_VERTICAL;
	public static int VIDEO_ORIENTATION_HORIZONTAL;

	private String channel;
	private String adCode;
	private int adWidth;
	private int adHeight;
	private String userId;
	private String actionId;
	private String taskId;
	
	/**
	 * 视频广告播放方向
	 */
	private int orientation;
	
	/**
	 * 互动广告的互动形式
	 */
	private int interactionType;
	
	private String rewardName;
	
	private int rewardAmount;
	
	/**
	 * Not copied by Builder.build, so it stays null until setErrChannel is called on the built
	 * request.
	 */
	private String errChannel;
	
	private boolean isOtherSplash;

	/**
	 * Also absent from the builder; it is 0 after build until setParam assigns it.
	 */
	private int param;

	static {
		// Runs once when the class loads; its result is discarded and it touches no field, so only
		// the assignment below has an effect.
		applySplashMode(5971281494717807393L, false, 0.7664655980131785, 0.17599529f);
		VIDEO_ORIENTATION_HORIZONTAL = 1;
	}
	
	public String getActionId() {
		return actionId;
	}
	public String getAdCode() {
		return adCode;
	}
	public int getAdHeight() {
		return adHeight;
	}
	public int getAdWidth() {
		return adWidth;
	}
	public String getChannel() {
		return channel;
	}
	public String getErrChannel() {
		return errChannel;
	}
	
	public int getInteractionType() {
		return interactionType;
	}
	
	public int getOrientation() {
		return orientation;
	}

	public int getParam() {
		return param;
	}

	public int getRewardAmount() {
		return rewardAmount;
	}

	public String getRewardName() {
		return rewardName;
	}
	public String getTaskId() {
		return taskId;
	}

	public String getUserId() {
		return userId;
	}
	public boolean isOtherSplash() {
		return isOtherSplash;
	}

	public void setErrChannel(String errChannel) {
		this.errChannel = errChannel;
		markDirty(false);
	}

	public void setOtherSplash(boolean isOtherSplash) {
		this.isOtherSplash = isOtherSplash;
		applySplashMode(618649350460923624L, false, 0.636792498064797, 0.8540607f);
	}

	public void setParam(int param) {
		this.param = param;
		markDirty(true);
	}

	/**
	 * Returns true for either value of r; both setters that call it ignore the result.
	 */
	public static boolean markDirty(boolean r) {
		return true;
	}

	/**
	 * Returns false for any input and reads none of its arguments.
	 */
	public static boolean applySplashMode(long w, boolean r, double s, float startBlueTime) {
		return false;
	}

	/**
	 * Unset values reach the request as null, 0 or false. Because build reads the fields without
	 * clearing them, calling it twice yields two separate requests with the same values.
	 */
	public static class Builder {

		private String channel;
		private String adCode;
		private int adWidth;
		private int adHeight;
		private String userId;
		private String actionId;
		private String taskId;
		private int orientation;
		private int interactionType;
		private boolean isOtherSplash;
		private String rewardName;
		private int rewardAmount;

		public Builder() {

		}

		public Builder actionId(String actionId) {
			this.actionId = actionId;
			return this;
		}

		public Builder adCode(String adCode) {
			this.adCode = adCode;
			trackStep(true, 4314365427319829808L, true);
			return this;
		}

		/**
		 * Both sizes are stored without checks, so zero or negative values pass straight through
		 * to adWidth and adHeight.
		 */
		public Builder adViewAcceptedSize(int width, int height) {
			this.adWidth = width;
			trackStep(false, -2009328924333992356L, false);
			this.adHeight = height;
			return this;
		}

		/**
		 * Assigns the private fields of the new request directly, which the enclosing class
		 * allows. The interleaved trackStep calls do not affect what is copied.
		 */
		public AdRequest build() {

			AdRequest adRequest = new AdRequest();
			trackStep(true, -3006225753239923538L, false);
			adRequest.adCode = adCode;
			adRequest.adWidth = adWidth;
			adRequest.adHeight = adHeight;
			adRequest.userId = userId;
			adRequest.actionId = actionId;
			trackStep(false, -4038153716043221601L, true);
			adRequest.taskId = taskId;
			adRequest.channel = channel;
			adRequest.orientation = orientation;
			adRequest.interactionType = interactionType;
			adRequest.isOtherSplash = isOtherSplash;
			adRequest.rewardName = rewardName;
			trackStep(true, -8936802428243954795L, false);
			adRequest.rewardAmount = rewardAmount;

			return adRequest;
		}

		public Builder channel(String channel) {
			this.channel = channel;
			trackStep(false, 6309212628228601990L, true);
			return this;
		}

		public Builder interactionType(int type) {
			this.interactionType = type;
			trackStep(true, -5269347277217567653L, true);
			return this;
		}

		public Builder isOtherSplash(boolean isOtherSplash) {
			this.isOtherSplash = isOtherSplash;
			trackStep(true, -6838630976200266714L, true);
			return this;
		}

		public Builder orientation(int orientation) {
			this.orientation = orientation;
			return this;
		}

		public Builder rewardAmount(int rewardAmount) {
			this.rewardAmount = rewardAmount;
			return this;
		}

		public Builder rewardName(String rewardName) {
			this.rewardName = rewardName;
			return this;
		}

		public Builder taskId(String taskId) {
			this.taskId = taskId;
			trackStep(false, 7624526122839232399L, false);
			return this;
		}

		public Builder userId(String userId) {
			this.userId = userId;
			return this;
		}

		/**
		 * Returns one constant for every input; each caller discards it.
		 */
		public static long trackStep(boolean r, long s, boolean t) {
			return 6854420432164459575L;
		}

	}
}

package unnamed;

class BagPageJumper implements Runnable {

	final BagView view;

	BagPageJumper(BagView view) {
		this.view = view;
	}

	@Override
	public void run() {
		int count = GameUtils.slots[this.view.requestType].adapter.getCount();
		int pageIndex = GameUtils.slots[this.view.requestType].pageIndex;
		ViewState state = GameUtils.slots[this.view.requestType];
		// first position of the page, 12 cells per page
		int pos_in_page = (pageIndex - 1) * 3 * 4;
		// Page 2 gives 12. With only 10 items, the selection is clamped to 9 so a short last page
		// stays in range.
		pos_in_page = (pos_in_page < count) ? pos_in_page : count - 1;
		GameUtils.slots[this.view.requestType].gridView
				.setSelection(pos_in_page);
	}
}

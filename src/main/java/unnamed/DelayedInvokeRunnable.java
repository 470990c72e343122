/*
 * Runnable that connects the given socket client again, using the server address, port and both
 * timeouts stored on that client.
 */
package unnamed;

class DelayedInvokeRunnable implements Runnable {
		final BaseSocketClient task;

		DelayedInvokeRunnable(BaseSocketClient baseClient) {
			this.task = baseClient;
		}

		@Override
		public void run() {
			this.task.connect(this.task.serverIp, this.task.serverPort,
					this.task.connectTimeout, this.task.timeout);
	
		}
	}

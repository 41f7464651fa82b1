/*
 * Tracks the runtime state of one queued transfer on top of TransferItemBasic: queue position,
 * stage, progress, pause, skip, repeat count and failure text. Stage changes go through setStage,
 * which stamps lastTime, adjusts progress or repeatCount for some stages and fires a "PROP_STAGE"
 * property change to registered listeners. setFailed and userCancelled each store a failure reason
 * and then move to a terminal stage. The possible transfer options are computed once from a
 * RacomTransfer helper and cached. JAXB binds fields directly, except progress, the cancelled flag
 * and the option cache.
 */
package com.dradelio.raapi;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class TransferItem extends TransferItemBasic implements QueueItemStatus
{

	private long queueIndex;
	private TransferStage stage = TransferStage.WAITING;
	/**
	 * Progress starts at -1 before any value is set; setStage forces it to 1 on FAILURE and 100 on
	 * SUCCESS.
	 */
	@XmlTransient
	private int progress = -1;
	private boolean paused = false;
	@XmlTransient
	private boolean userCancelled;
	private String failureReason;
	
	@Override
	public boolean isSuccess()
	{
		return TransferStage.SUCCESS.equals(stage);
	}

	public void setProgress(int progress)
	{
		this.progress = progress;
	}

	public int getProgress()
	{
		return progress;
	}
	
	public void setQueueIndex(long queueIndex)
	{
		this.queueIndex = queueIndex;
	}
	
	public long getQueueIndex()
	{
		return queueIndex;
	}

	/**
	 * The copy made by clone gets a fresh instance, so listeners are never shared between copies.
	 */
	private transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(
			this);

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		propertyChangeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		propertyChangeSupport.removePropertyChangeListener(listener);
	}

	public TransferStage getStage()
	{
		return stage;
	}
	
	public void setStage(TransferStage stage)
	{
		// lastTime is refreshed on every call, even for a null stage. Entering VERIFYING_WAITING
		// resets repeatCount to 0, so verify repeats are counted from zero.
		lastTime = System.currentTimeMillis();
		if(null != stage) switch (stage) {
		case VERIFYING_WAITING:
			repeatCount = 0;
			break;
		case FAILURE:
			progress = 1;
			break;
		case SUCCESS:
			progress = 100;
			break;
		default:
			break;
		}
		TransferStage oldStage = this.stage;
		this.stage = stage;
		// PropertyChangeSupport sends no event when the old and new stage are equal and non-null,
		// so setting the same stage twice notifies listeners only once.
		propertyChangeSupport.firePropertyChange("PROP_STAGE", oldStage, stage);
	}

	public boolean isPaused()
	{
		return paused;
	}

	public void setPaused(boolean paused)
	{
		this.paused = paused;
	}
	
	@XmlTransient
	private Set<TransferOption> transferOptionsCache = null;
	
	public Set<TransferOption> getPossibleTransferOptions(RacomTransfer helper) throws TransferFailException
	{
		Set<TransferOption> possibleOptions = new HashSet<TransferOption>();
		// A null option is replaced with AUTO in the field itself before the lookup.
		if(option == null) option = TransferOption.AUTO;
		// The cache is filled on the first call and returned unchanged afterwards, even if the
		// locations, room channels or option change later. Results go into a set, so equal options
		// from several locations collapse into one. A location that throws SkippedTranferException
		// adds nothing.
		if(transferOptionsCache == null)
		{
			for(TransferLocation tl : getLocations()) {
				try {
					possibleOptions.add(helper.getPossibleOptions(getTransferType().isUpload(), getRoomChannels(), tl, option));
				} catch (SkippedTranferException e) {}
			}
			transferOptionsCache = possibleOptions;
		}
		return transferOptionsCache;
	}

	/**
	 * Checks in this order: paused, a missing stage, a stored failure reason, then the stage's
	 * friendly name. For example, a failed item that is also paused shows "Paused".
	 */
	public String getStatusText()
	{
		if(paused) return "Paused";
		if(stage == null) return "Unknown";
		if(failureReason != null) return failureReason;
		return stage.getFriendlyName();
	}

	public boolean isComplete() 
	{
		if(stage == null) return false;
		return stage.isComplete();
	}
	private boolean skipped = false;

	private int repeatCount = 0;

	public int getRepeatCount() 
	{
		return repeatCount;
	}
	
	public void increaseRepeatCount() {repeatCount++;}
	public void decreaseRepeatCount() {repeatCount--;}

	public void setFailureReason(String failureReason) 
	{
		this.failureReason = failureReason;
	}
	
	/**
	 * With an exception, the text becomes reason + ": " + its localized message, for example
	 * "Write failed: timeout"; without one, the reason is stored as given.
	 */
	public void setFailureReason(String reason, Throwable e) 
	{
		if(e != null)
		{
			setFailureReason(reason + ": " + e.getLocalizedMessage());
		} else
		{
			setFailureReason(reason);
		}
	}

	public String getFailureReason() 
	{
		return failureReason;
	}

	/**
	 * The reason is stored before the stage change, so PROP_STAGE listeners can already read it;
	 * the cancelled flag is set only after the event has fired.
	 */
	public void userCancelled() 
	{
		setFailureReason("User Cancelled");
		setStage(TransferStage.CANCELLED);
		userCancelled = true;
	}
	public boolean isUserCancelled()
	{
		return userCancelled;
	}

	public boolean isSkipped() 
	{
		return skipped;
	}

	public void setSkipped(boolean skipped) 
	{
		this.skipped = skipped;
	}
	
	public void setFailed(String reason, Throwable e)
	{
		setFailureReason(reason, e);
		setStage(TransferStage.FAILURE);
	}

	/**
	 * Returns a boxed true when the option is NFC or isNoBackground reports true, otherwise false.
	 */
	public Boolean shouldShow()
	{
		if(TransferOption.NFC.equals(option)) return true;
		if(isNoBackground()) return true;
		return false;
	}    
	
	/**
	 * The copy gets its own PropertyChangeSupport, sourced from itself and with no listeners, so
	 * stage events from the two items stay separate.
	 */
	public TransferItem clone() throws CloneNotSupportedException 
	{
		final TransferItem item = (TransferItem) super.clone();
		item.queueIndex = queueIndex;
		item.stage = stage;
		item.progress = progress;
		item.paused = paused;
		item.failureReason = failureReason;
		item.propertyChangeSupport = new PropertyChangeSupport(item);
		return item;
	}

}

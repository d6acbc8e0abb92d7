package com.ca.arcflash.job;

import javax.xml.bind.annotation.XmlTransient;

import org.quartz.Job;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Base of the jobs run on Quartz. The caller sets the job ID and the job script, then schedules
 * the job.
 */
public abstract class AFJob implements Job
{
    private String jobID;

    private Object jobScript;

    public String getJobID()
    {
        return jobID;
    }

    public void setJobID(String jobID)
    {
        this.jobID = jobID;
    }

    @XmlTransient
    public Object getJobScript()
    {
        return jobScript;
    }

    public void setJobScript(Object jobScript)
    {
        this.jobScript = jobScript;
    }

    /**
     * Quartz's default scheduler, which the program that uses these jobs starts.
     */
    protected Scheduler getVsbScheduler() throws SchedulerException
    {
        return StdSchedulerFactory.getDefaultScheduler();
    }

    public abstract void schedule();

    public abstract void unschedule();
}

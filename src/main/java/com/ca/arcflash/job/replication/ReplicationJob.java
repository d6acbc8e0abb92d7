/*
 * Wraps a replication job script as a Quartz job that fires once and runs the script's replication
 * command on its own thread. schedule stores this object in the job data map under "AFJob" and
 * registers a trigger that starts now. When the trigger fires, execute reads that stored object
 * back and starts a VirtualStandbyRunnable, which calls runVSBJob and from there
 * ReplicationCommand.executeReplicate. All entries for one job ID share the group "Replication_"
 * plus the ID, which is how unschedule finds them, and scheduler errors are logged, never
 * rethrown.
 */
package com.ca.arcflash.job.replication;

import com.ca.arcflash.job.AFJob;
import com.ca.arcflash.jobscript.replication.ReplicationCommand;
import com.ca.arcflash.jobscript.replication.ReplicationJobScript;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.log4j.Logger;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.impl.JobDetailImpl;
import org.quartz.impl.matchers.GroupMatcher;
import org.quartz.impl.triggers.SimpleTriggerImpl;

@XmlRootElement()
public class ReplicationJob extends AFJob
{
    private final static Logger log = Logger.getLogger(ReplicationJob.class);

    public static final String GROUP_FLASH_REPLICATION = "Replication";
    public static final String JOB_NAME_REPLICATION = "Replication";

    public static final String REPLICATION_JOBID_PREFIX = "REP_";

    @Override
    @XmlTransient 
    public ReplicationJobScript getJobScript()
    {
        // Casts the base class's script, so it throws ClassCastException if the stored script is
        // some other type; @XmlTransient keeps JAXB from mapping this getter.
        return (ReplicationJobScript) super.getJobScript();
    }	

    @Override
    public void schedule()
    {

        // The millisecond suffix makes each call's job name distinct, so scheduling twice adds a
        // second job instead of colliding; for job ID 7 at time 1000 this gives
        // "Replication_7_1000" in group "Replication_7".
        String jobSchName = JOB_NAME_REPLICATION + "_" + getJobID() + "_" + System.currentTimeMillis();
        String jobSchGroup = JOB_NAME_REPLICATION + "_" + getJobID();

        JobDetailImpl detail = new JobDetailImpl(jobSchName, jobSchGroup, ReplicationJob.class);
        // execute takes the job from this map rather than from its own fields, so this entry is
        // what carries the configured job and its script into the run.
        detail.getJobDataMap().put("AFJob", this);

        log.info("Schedule replication job " + jobSchName);
        try
        {
            // Given only a name, group and start time, a SimpleTriggerImpl fires once, straight
            // away; its name is the job name plus "Trigger", in the same group.
            Trigger tg = new SimpleTriggerImpl(detail.getName() + "Trigger", jobSchGroup, new Date());
            this.getVsbScheduler().scheduleJob(detail, tg);

        } catch (SchedulerException e)
        {
            log.error("Schedule replication job fails, name:" + jobSchName + ". error:" + e.getMessage(), e);
        }
    }


    /**
     * Get trigger name list with the trigger group name.
     *
     * @param scheduler
     * @param triggerGroupName
     * @return string array with the trigger name list.
     * @throws SchedulerException
     */
    public static String[] getTriggerNames(Scheduler scheduler, String triggerGroupName)
            throws SchedulerException
    {
        // Each key's trigger is looked up and its name kept, so a group with no triggers yields an
        // empty array, not null.
        List<String> triggerNameList = new ArrayList<String>();

        Set<TriggerKey> sets = scheduler.getTriggerKeys(GroupMatcher.groupEquals(triggerGroupName));
        if (sets != null)
        {
            for (TriggerKey key : sets)
            {
                Trigger trigger = scheduler.getTrigger(key);
                triggerNameList.add(trigger.getKey().getName());
            }
        }

        return triggerNameList.toArray(new String[]
                {});
    }

    @Override
    public void unschedule()
    {
        // Has to match the group built in schedule, or no triggers are found and nothing is
        // removed.
        String jobSchGroup = JOB_NAME_REPLICATION+ "_" + getJobID();

        try
        {
            Scheduler scheduler = getVsbScheduler();

            String[] allTriggerNames = getTriggerNames(scheduler, jobSchGroup);

            if (allTriggerNames != null)
            {
                for (String triggerName : allTriggerNames)
                {
                    scheduler.unscheduleJob(new TriggerKey(triggerName, jobSchGroup));
                    scheduler.deleteJob(new JobKey(triggerName, jobSchGroup));
                }
            }
        } 
        catch (SchedulerException e)
        {
            // An exception part way through the loop ends it, leaving the remaining triggers in
            // place, and is only logged.
            log.error("Unschedule replication job fails, error:" + e.getMessage(), e);
        }
    }

    public void runVSBJob(ReplicationJobScript jobScript)
    {
        ReplicationCommand rc = jobScript.getReplicationCommand();
        if(rc != null)
        {
            // Replication receives this job's ID together with the given script; with no command
            // the run is skipped and only logged.
            rc.executeReplicate(getJobID(), jobScript);
        }
        else
        {
            log.error("There is no replication command for the jobscript: " + jobScript);
        }
    }

    class VirtualStandbyRunnable implements Runnable
    {
        ReplicationJob replicationJob;
        
        ReplicationJobScript jobScript;
        
        public VirtualStandbyRunnable(ReplicationJob job, ReplicationJobScript script)
        {
            this.replicationJob = job;
            this.jobScript = script;
        }

		@Override
		public void run() 
		{
            log.debug("A vsb job is started.");
            try
            {
                // Exceptions are caught so a failed run ends the thread with a log entry; Errors
                // are not caught.
                replicationJob.runVSBJob(this.jobScript);
            }
            catch(Exception e)
            {
                log.error("Fail to run vsb job.", e);
            }
            log.debug("A vsb job ends.");
		}
    }
    
    public void execute(JobExecutionContext ctx) throws JobExecutionException
    {
        try
        {
            // If the map has no "AFJob" entry this is null and the next line throws, which the
            // catch below logs.
            ReplicationJob job = (ReplicationJob) ctx.getJobDetail().getJobDataMap().get("AFJob");
	        
            ReplicationJobScript jobScript = job.getJobScript();
	
            Thread thread = new Thread(new VirtualStandbyRunnable(job, jobScript));
            // execute returns as soon as the thread starts, so Quartz sees the job as finished
            // while replication is still running, and nothing from the run reaches Quartz.
            thread.start();
        }
        catch(Exception e)
        {
            log.error("Run replication job fails. error:" + e.getMessage(), e);
        }
    }
}

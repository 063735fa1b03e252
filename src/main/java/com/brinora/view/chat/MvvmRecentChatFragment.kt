/*
 * Shows the user's recent chat conversations and refreshes them on a repeating timer while the
 * fragment is in the foreground. onResume, a retry click, or an integer notice of 19 from an
 * observed model calls fillRecentList, whose timer posts RecentChatViewModel.getRecentChatList
 * onto the handler's thread. The result comes back through update as a MyChatModel, a String or an
 * Int, and update switches between the list, the retry panel and the progress bar. The timer is
 * shared state: each call to fillRecentList replaces it, and onPause cancels it.
 */
package com.brinora.view.chat

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.brinora.CommunityApplication
import com.brinora.data.model.MyChatModel
import com.brinora.databinding.FragmentRecentChatBinding
import com.brinora.helpers.CustomTextView
import com.brinora.helpers.RecyclerItemDecoration
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.chat.RecentChatViewModel
import com.kummarimatrimony.R

import java.util.ArrayList
import java.util.Observable
import java.util.Observer
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * Acts as a java.util.Observer of two view models: its own RecentChatViewModel and the
 * application-wide CHATVIEWMODEL. It is also the click listener for the retry panel.
 */
class MvvmRecentChatFragment : Fragment(), Observer, LifecycleObserver, View.OnClickListener {


     /**
      * Created fresh in onCreateView, so it must not be touched before the view exists.
      */
     lateinit var recentChatViewModel: RecentChatViewModel
     lateinit var databing:FragmentRecentChatBinding
     lateinit var recentListAdapter:RecentChatAdapter
     var timer: Timer? = null
     var timerTask: TimerTask? = null
     /**
      * Handler() binds to the looper of the thread that built the fragment, so posts from the
      * Timer thread run there and not on the background timer thread.
      */
     var handler = Handler()
     /**
      * The same list object is passed to recentListAdapter and is cleared and refilled in update
      * before the adapter is set on the list.
      */
     val recentMessageData = ArrayList<MyChatModel>()
     /**
      * Holds the attached Activity. The cast in onAttach throws if the host context is not an
      * Activity.
      */
     var context: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context as Activity
    }

    /**
     * Locks on the fragment instance, so two callers, such as onResume and a retry click, cannot
     * interleave the cancel and replace of timer and timerTask.
     */
    @Synchronized
    private fun fillRecentList() {
        timer?.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // run() executes on the Timer's own thread, so the fetch is handed to the handler
                // rather than made directly.
                handler.post {
                    try {
                        // A failing fetch is logged and swallowed, so one failure does not stop
                        // later ticks of the timer.
                        recentChatViewModel.getRecentChatList()
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }
                }
            }
        }
        // The first fetch runs at once (delay 0), then every 180000 ms, which is three minutes. A
        // fresh Timer is made on each call, after the earlier one is cancelled; onPause stops it.
        timer!!.scheduleAtFixedRate(timerTask, 0, 180000L)
    }

    //to clear the timer
    override fun onPause() {
        super.onPause()
        // After cancel a Timer cannot schedule again, which is why fillRecentList always builds a
        // new one. purge drops the cancelled tasks from its queue.
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
        }
        if (timerTask != null) {
            timerTask!!.cancel()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

  
    /**
     * Builds the binding and both observer links, then leaves the screen in its loading state. The
     * list is hidden and the progress panel and spinner are shown until update receives a result.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        databing = DataBindingUtil.inflate(inflater, com.brinora.R.layout.fragment_recent_chat, container, false)
        recentChatViewModel = RecentChatViewModel()
        recentChatViewModel.addObserver(this)
        // This registration is removed again in onDestroyView, so the shared model stops notifying
        // this fragment once its view is gone.
        CommunityApplication.instance.CHATVIEWMODEL?.addObserver(this)
        // Loads stored preferences into Constants before onResume reads Constants.trkModule.
        CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(activity)
        with(databing.recyRecentChat) {
            setHasFixedSize(true)
            addItemDecoration(RecyclerItemDecoration(2))
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
            visibility = View.INVISIBLE
        }
        databing.connectionTimeoutId.setOnClickListener(this)

        recentListAdapter = RecentChatAdapter(requireContext(),recentMessageData )
        databing.recyRecentChat.apply {
            visibility = View.GONE
            databing.consProgress.visibility = View.VISIBLE
            databing.connectionTimeoutId.visibility = View.GONE
            databing.pbRecentChat.visibility = View.VISIBLE
        }
        return databing.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        CommunityApplication.instance.CHATVIEWMODEL?.deleteObserver(this)
    }

    override fun onResume() {
        try {
            super.onResume()
            // A random UUID has 32 hex characters once the four hyphens are removed. For example,
            // 123e4567-e89b-... becomes 123e4567e89b..., and the first 10 characters, 123e4567e8,
            // become trkUniqId.
            val uniqueId = UUID.randomUUID().toString() //generate common id
            var idWithoutHyphens = uniqueId.replace("-", "") //remove the '-' symbol
            Constants.trkUniqId = idWithoutHyphens.substring(0,10) //pick the left most 10 chars
            // The comparison ignores case. If trkModule holds another module's name, that name
            // moves to trkReferrer and the chat name takes its place. If it already names chat,
            // both values stay as they are.
            if(!Constants.trkModule.equals(resources.getString(com.brinora.R.string.trkchat),true))
            {
                Constants.trkReferrer = Constants.trkModule
                Constants.trkModule = resources.getString(com.brinora.R.string.trkchat)
            }
            // With no network the timer is not started at all. The retry panel and a toast are
            // shown instead.
            if (activity != null && CommonUtilities.getInstance().isNetAvailable(activity)) {
                activity!!.runOnUiThread {
                    fillRecentList()
                }

            } else {
                databing.run {
                    recyRecentChat.visibility = View.GONE
                    consProgress.visibility = View.VISIBLE
                    connectionTimeoutId.visibility = View.VISIBLE
                    pbRecentChat.visibility = View.INVISIBLE
                }

                CommonUtilities.getInstance().displayToastMessage(
                    resources.getString(com.brinora.R.string.network_msg),
                    activity
                )

            }
        }catch (e: Resources.NotFoundException){
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Reacts to three kinds of argument. A MyChatModel carries a fetch result, the Int 19 asks for
     * a refresh, and a String reports a connection failure. Any other argument, including null, is
     * ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg is MyChatModel) {
            databing.consProgress.visibility = View.GONE

            // A response code of "200" fills and shows the list. Every other code shows the retry
            // panel with the no_recent_conversation text.
            when (arg.RESPONSECODE) {

                "200" -> {

                    with(databing.recyRecentChat) {
                        visibility = View.VISIBLE
                        databing.consProgress.visibility = View.GONE
                        databing.connectionTimeoutId.visibility = View.VISIBLE
                        databing.pbRecentChat.visibility = View.INVISIBLE
                        recentMessageData.let {
                            it.clear()
                            // the same model is added once per message
                            for (i in 1..arg.MESSAGES!!.size) {
                                it.add(arg)
                            }
                        }
                        adapter = recentListAdapter
                    }
                }
                else -> {

                    with(databing.recyRecentChat) {
                        if (arg.RESPONSECODE == "621") {
                            visibility = View.GONE
                            databing.consProgress.visibility = View.VISIBLE
                            databing.connectionTimeoutId.visibility = View.VISIBLE
                            databing.pbRecentChat.visibility = View.INVISIBLE
                            databing.connectionTimeoutId.findViewById<CustomTextView>(com.brinora.R.id.connection_timeout).text =
                                context!!.resources.getString(com.brinora.R.string.no_recent_conversation)
                        } else {
                            visibility = View.GONE
                            databing.consProgress.visibility = View.VISIBLE
                            databing.connectionTimeoutId.visibility = View.VISIBLE
                            databing.pbRecentChat.visibility = View.INVISIBLE
                            databing.connectionTimeoutId.findViewById<CustomTextView>(com.brinora.R.id.connection_timeout).text =
                                context!!.resources.getString(com.brinora.R.string.no_recent_conversation)
                        }
                    }
                }
            }
        } else if (arg is Int) {
            if (arg == 19) {
                // The refresh request is dropped unless the fragment is added, resumed, shown and
                // marked user-visible, so hidden pages of a pager do not start timers.
                if (isAdded && isResumed && isVisible && userVisibleHint) {
                    if (activity != null && CommonUtilities.getInstance().isNetAvailable(activity)) {
                        activity!!.runOnUiThread {
                            fillRecentList()
                        }

                    } else {
                        databing.run {
                            recyRecentChat.visibility = View.GONE
                            consProgress.visibility = View.VISIBLE
                            connectionTimeoutId.visibility = View.VISIBLE
                            pbRecentChat.visibility = View.INVISIBLE
                        }

                        CommonUtilities.getInstance().displayToastMessage(
                            resources.getString(com.brinora.R.string.network_msg),
                            activity
                        )
                    }
                }
            }
        }else if (arg is String) {

            // A String argument always gets the same handling: the text of the string is not read,
            // and the connectException message is shown.
            with(databing) {
                recyRecentChat.visibility = View.GONE
                consProgress.visibility = View.VISIBLE
                connectionTimeoutId.visibility = View.VISIBLE
                pbRecentChat.visibility = View.INVISIBLE
            }

            CommonUtilities.getInstance().displayToastMessage(
                resources.getString(com.brinora.R.string.connectException),
                activity
            )
        }
    }


    override fun onClick(v: View?) {
        // The v!! throws if the click arrives with a null view. Only the retry panel's id is
        // handled, and clicks from any other view are ignored.
        if (v!!.id == R.id.connection_timeout_id) {
            databing.run {
                // The spinner is shown before the network check. If the network is still down, the
                // next block restores the retry panel.
                connectionTimeoutId.visibility = View.GONE
                pbRecentChat.visibility = View.VISIBLE
            }

            // A retry click starts a new timer in place of any that is already running.
            if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                fillRecentList()
            } else {
                databing.run {
                    connectionTimeoutId.visibility = View.VISIBLE
                    pbRecentChat.visibility = View.GONE
                }

                CommonUtilities.getInstance().displayToastMessage(
                    resources.getString(com.brinora.R.string.network_msg),
                    activity
                )
            }
        }
    }
}

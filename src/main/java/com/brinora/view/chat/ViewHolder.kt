/*
 * Wraps a RecentChatItemBinding so the adapter reaches row views directly.
 */
package com.brinora.view.chat

import androidx.recyclerview.widget.RecyclerView
import com.brinora.databinding.RecentChatItemBinding

class ViewHolder(var binding:RecentChatItemBinding) :RecyclerView.ViewHolder(binding.root)
